/*
 * Holds XML resource ids; Resources.getXml(int) returns an XmlResourceParser over the compiled
 * file.
 */
package pellemex.future.ir.zoodg;

public final class R$xml {
    public static final int fragment_app_launcher_chat_selection_scene = 2132213760;
    public static final int fragment_app_launcher_menu_scene2 = 2132213761;
    public static final int network_security_config = 2132213763;

    private R$xml() {}
}
