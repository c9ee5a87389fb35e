/*
 * Holds menu resource ids; MenuInflater.inflate(int, Menu) adds the items of the chosen one to the
 * given Menu.
 */
package pellemex.future.ir.zoodg;

public final class R$menu {
    public static final int instamenu = 2131689472;
    public static final int toolsmenu = 2131689473;
    public static final int toolsmenugp = 2131689474;
    public static final int whatsapp_tools_menu = 2131689476;

    private R$menu() {}
}
