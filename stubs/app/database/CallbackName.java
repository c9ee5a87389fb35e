// Stand-in for FrameworkSQLiteOpenHelper.OpenHelper.CallbackName of androidx.sqlite (package-private
// there): the open-helper callback that failed, which CallbackException keeps.
package app.database;

public enum CallbackName {
    ON_CONFIGURE, ON_CREATE, ON_UPGRADE, ON_DOWNGRADE, ON_OPEN
}
