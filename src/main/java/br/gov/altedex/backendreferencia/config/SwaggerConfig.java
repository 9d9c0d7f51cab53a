/*
 * Registers a springfox Docket bean for Swagger 2 with no selectors or API info set, so Docket's
 * defaults decide what is documented.
 */
package br.gov.altedex.backendreferencia.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;

@Configuration
public class SwaggerConfig {

    @Bean
    public Docket api() {
        return new Docket(DocumentationType.SWAGGER_2);
    }
}
