package android.support.v4.media;

/**
 * The views of the launcher's chat selection (fragment_app_launcher_chat_selection) that its
 * fragment keeps: a the root, b the banner, c the tutorial button, d the list of chat makers, f
 * the banner's panel.
 */
public final class d_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object f;
}
