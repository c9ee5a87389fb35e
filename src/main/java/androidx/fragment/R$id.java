/*
 * Static integer resource identifiers for the fragment package, read without creating an instance.
 */
package androidx.fragment;

public final class R$id {
  public static final int fragment_container_view_tag = 2131362202;
  
  public static final int special_effects_controller_view_tag = 2131362599;
  
  public static final int visible_removing_fragment_view_tag = 2131362743;
  
  /**
   * Private so that no instance can be created.
   */
  private R$id() {}
}
