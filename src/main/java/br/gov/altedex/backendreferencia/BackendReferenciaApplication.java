/*
 * Starts the Spring Boot application, and @EnableJpaAuditing turns on JPA auditing so audited
 * entities get their audit fields set when saved.
 */
package br.gov.altedex.backendreferencia;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

@EnableJpaAuditing
@SpringBootApplication
public class BackendReferenciaApplication {

	public static void main(String[] args) {
		SpringApplication.run(BackendReferenciaApplication.class, args);
	}
}
