/*
 * The install choices, each paired with the text label shown for it.
 */
package app.download;

public enum InstallAction {
    INSTALL("Install"), UPDATE("Update"), REINSTALL("Reinstall"), DOWNGRADE("Install older");

    public final String label;

    InstallAction(String label) {
        this.label = label;
    }
}
