// Stands in for a class of ExoPlayer (not served): DefaultDrmSessionManager.PreacquiredSessionReference.
package drmsession;

public class SessionReference {
    public com.google.android.exoplayer2.drm.b_2 manager;
    public Object dispatcher;
    public Object session;
    public boolean released;
}
