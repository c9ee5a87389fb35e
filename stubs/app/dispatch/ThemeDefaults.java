// Stands in for AppCompatDelegate's static serial executor (sSerialExecutor: tasks in turn, each
// on a thread of its own), as the screens read it.
package app.dispatch;

public final class ThemeDefaults {
    public static final SerialExecutor serialExecutor = new SerialExecutor(command -> new Thread(command).start(), 0);
    public static final SerialExecutor executor = serialExecutor;

    private ThemeDefaults() {
    }
}
