package menus;

/**
 * A menu, with the callback that listens to it.
 */
public class MenuModel {
    public MenuCallback callback;

    /**
     * The top menu this menu belongs to: itself.
     */
    public MenuModel getRootMenu() {
        // A top-level menu is its own root; SubMenuModel overrides this to walk up.
        return this;
    }

    /**
     * Closes the menu and tells its callback, if any.
     */
    public void close(boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onMenuClosed(this, allMenusAreClosing);
        }
    }
}
