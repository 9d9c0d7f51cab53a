/*
 * Collects the build version from BuildProperties and the build number and commit id from
 * GitProperties into one Properties set, hands it to InfoProperties, then reads each key back into
 * typed fields. Both sources are constructor-injected, so the context needs both beans to create
 * this component.
 */
package br.gov.altedex.backendreferencia.buildinfo;

import java.util.Properties;

import org.springframework.boot.info.BuildProperties;
import org.springframework.boot.info.GitProperties;
import org.springframework.boot.info.InfoProperties;
import org.springframework.stereotype.Component;

@Component
public class BuildInfoPropertiesConfig extends InfoProperties {

    public static final String BUILD_NUMBER = "build.number";
    public static final String BUILD_VERSION = "build.version";
    public static final String COMMIT_ID = "commit.id";
    private final String version;
    private final String buildNumber;
    private final String commitId;

    public BuildInfoPropertiesConfig(GitProperties gitProperties, BuildProperties buildProperties) {
        super(extrai(gitProperties, buildProperties));
        this.version = get(BUILD_VERSION);
        this.buildNumber = get(BUILD_NUMBER);
        this.commitId = get(COMMIT_ID);
    }

    /**
     * Builds the Properties passed to super, which is why it is static: it runs before the
     * instance exists.
     */
    private static Properties extrai(GitProperties gitProperties, BuildProperties buildProperties) {
        Properties interesse = new Properties();
        putIfValuePresent(interesse, BUILD_VERSION, buildProperties.getVersion());
        putIfValuePresent(interesse, BUILD_NUMBER, gitProperties.get(BUILD_NUMBER));
        putIfValuePresent(interesse, COMMIT_ID, gitProperties.getCommitId());

        return interesse;
    }
    /**
     * Skips nulls because Properties, a Hashtable, throws NullPointerException on a null value; a
     * skipped key later reads back as null from get.
     */
    private static void putIfValuePresent(Properties destino, String chave, Object valor) {
        if (valor != null) {
            destino.put(chave, valor);
        }
    }

    public String getVersion() {
        return version;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public String getCommitId() {
        return commitId;
    }
}
