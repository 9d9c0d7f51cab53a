/*
 * Serves build metadata as JSON on GET build-info, returning a DTO built once from the injected
 * properties bean.
 */
package br.gov.altedex.backendreferencia.buildinfo;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("build-info")
public class BuildInfoController {

    /**
     * Created in the constructor and never replaced, so every request returns the same snapshot.
     */
    private BuildInfoDTO info;

    public BuildInfoController(BuildInfoPropertiesConfig info) {
        this.info = new BuildInfoDTO(info);
    }

    @GetMapping(produces = MediaType.APPLICATION_JSON_VALUE)
    public BuildInfoDTO getBuildInfo() {
        return info;
    }
}
