package appwidget;

import menus.MenuCallback;
import menus.MenuModel;

/**
 * Presents a root menu and reports to its callback.
 */
public class MenuBarPresenter {
    public MenuModel menu;
    /**
     * Both fields are public and unset until assigned, so either may be null.
     */
    public MenuCallback callback;
}
