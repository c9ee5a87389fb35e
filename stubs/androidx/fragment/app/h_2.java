// Stands in for the fragment library's TransitionInfo under its shortened name: completing it
// runs the operation's completion.
package androidx.fragment.app;

public class h_2 extends g_2 {
    public final Runnable onComplete;

    public h_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public void a() {
        onComplete.run();
    }
}
