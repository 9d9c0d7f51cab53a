/*
 * JSON view of the build properties that exposes only the version and build number; NON_ABSENT
 * drops either field from the output when it is null.
 */
package br.gov.altedex.backendreferencia.buildinfo;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_ABSENT)
public class BuildInfoDTO {

  private final String version;
  private final String buildNumber;

  public BuildInfoDTO(BuildInfoPropertiesConfig original) {
    this.version = original.getVersion();
    this.buildNumber = original.getBuildNumber();
  }

  public String getVersion() {
    return this.version;
  }

  public String getBuildNumber() {
    return this.buildNumber;
  }

}
