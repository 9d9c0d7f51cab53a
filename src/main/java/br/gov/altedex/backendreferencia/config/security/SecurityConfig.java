/*
 * Configures the app as an OAuth2 resource server that authenticates by JWT, turning token claims
 * into authorities with RealmRoleConverter. The listed documentation, console and health paths
 * skip security entirely, /perito and /requerente need specific roles, and every other request
 * only needs authentication. Method security is enabled, so expressions like those in HasAuthority
 * are evaluated when placed in @PreAuthorize.
 */
package br.gov.altedex.backendreferencia.config.security;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.convert.converter.Converter;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationConverter;

@Configuration
@EnableWebSecurity
@EnableGlobalMethodSecurity(jsr250Enabled = true, prePostEnabled = true)
public class SecurityConfig extends WebSecurityConfigurerAdapter {

    /**
     * These paths bypass the filter chain through web.ignoring(), so no token is read and no
     * security context exists for them.
     */
    private String[] ALLOWED_RESOURCES = {
            "/actuator/health",
            "/swagger-ui/**",
            "/swagger-resources/**",
            "/v2/**",
            "/h2-console/**"
    };

    @Autowired
    private CustomAuthenticationEntryPoint customAuthenticationEntryPoint;

    @Autowired
    private CustomForbiddenEntryPoint customForbiddenEntryPoint;


    @Override
    public void configure(WebSecurity web) throws Exception {
        web.ignoring().antMatchers(ALLOWED_RESOURCES);
        super.configure(web);
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // Rules match in declared order and the first match wins, so the path rules must stay
        // before anyRequest(); hasAnyRole expects authorities carrying the ROLE_ prefix, e.g.
        // ROLE_MANTER_PERITO. The entry point answers unauthenticated requests, and the
        // access-denied handler answers authenticated ones lacking a role.
        http
                .csrf().disable()
                .authorizeRequests()
                .antMatchers("/perito/**").hasAnyRole("MANTER_PERITO")
                .antMatchers("/requerente/**").hasAnyRole("MANTER_REQUERENTE")
                .and()
                .authorizeRequests()
                .anyRequest().authenticated()
                .and()
                .exceptionHandling()
                .authenticationEntryPoint(customAuthenticationEntryPoint)
                .accessDeniedHandler(customForbiddenEntryPoint)
                .and()
                .oauth2ResourceServer()
                .jwt(jwt -> jwt.jwtAuthenticationConverter(jwtAuthenticationConverter()))
        ;
    }


    /**
     * Replaces the default scope-based authority mapping with RealmRoleConverter, so the roles
     * checked above come from it.
     */
    private Converter<Jwt, ? extends AbstractAuthenticationToken> jwtAuthenticationConverter() {
        JwtAuthenticationConverter jwtConverter = new JwtAuthenticationConverter();
        jwtConverter.setJwtGrantedAuthoritiesConverter(new RealmRoleConverter());
        return jwtConverter;
    }

}
