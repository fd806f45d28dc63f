package menus;

/**
 * Hears a menu's submenus open and its menus close.
 */
public interface MenuCallback {
    boolean onSubMenuOpened(MenuModel menu);
    /**
     * MenuModel.close passes its own flag straight through to this call.
     */
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);
}
