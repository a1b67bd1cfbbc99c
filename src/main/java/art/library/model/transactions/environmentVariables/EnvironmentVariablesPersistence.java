/*
 * Wraps an EnvironmentVariables bundle for storage in the EnvironmentVariables table, keyed by the
 * non-null primary column environmentVariablesName.
 */
package art.library.model.transactions.environmentVariables;

import art.library.persistence.annotations.Column;
import art.library.persistence.annotations.Table;

import com.fasterxml.jackson.annotation.JsonProperty;

@Table(name = "EnvironmentVariables", json = "VALUE",
        log = true)
public class EnvironmentVariablesPersistence {

    @Column(name = "environmentVariablesName", notnull = true, primary = true)
    @JsonProperty("environmentVariablesName")
    public String environmentVariablesName = "";

    @JsonProperty("EnvironmentVariables")
    public EnvironmentVariables environmentVariables;

    /**
     * Leaves the key as the empty string and environmentVariables null, for callers that fill the
     * fields afterwards.
     */
    public EnvironmentVariablesPersistence() {
    }

    /**
     * Fixes the key to "EnvironmentVariables", so every instance built this way has the same
     * primary key value.
     */
    public EnvironmentVariablesPersistence(EnvironmentVariables environmentVariables) {
        this.environmentVariables = environmentVariables;
        this.environmentVariablesName = "EnvironmentVariables";
    }

//<editor-fold defaultstate="collapsed" desc="auto-generated: Getter and Setter">
    /**
     * @return the environmentVariables
     */
    public EnvironmentVariables getEnvironmentVariables() {
        return environmentVariables;
    }

    /**
     * @param environmentVariables the environmentVariables to set
     */
    public void setEnvironmentVariables(EnvironmentVariables environmentVariables) {
        this.environmentVariables = environmentVariables;
    }
//</editor-fold>
}
