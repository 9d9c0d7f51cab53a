/*
 * Exposes three GET endpoints under /sec, each limited by @RolesAllowed to a single role, that
 * answer with fixed text plus the caller's principal name, so role-based access can be exercised
 * one endpoint at a time.
 */
package br.gov.altedex.backendreferencia.controller;

import java.security.Principal;

import javax.annotation.security.RolesAllowed;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/sec")
@RestController
public class SecurityClaimsController {
	
	@RolesAllowed("TESTE_CIDADAO")
	@GetMapping("cidadao")
	public String getCidadao(Principal principal) {
		// The name comes from the Principal Spring injects for the request, so the reply shows
		// which identity passed the role check.
		return "Response from Cidadao Service, User Id:" + principal.getName();
	}

	@RolesAllowed("TESTE_INSS")
	@GetMapping("inss")
	public String getInss(Principal principal) {
		return "Response from Inss Service, User Id:" + principal.getName();
	}

	@RolesAllowed("TESTE_PERITO")
	@GetMapping("perito")
	public String getPerito(Principal principal) {
		return "Response from Perito Service, User Id:" + principal.getName();
	}
	
}
