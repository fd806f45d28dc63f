// Stand-in for the text-input plugin outside this library, which no registry serves:
// the kinds of input target.
package io.flutter.plugin.editing;

/**
 * The kinds of input target.
 */
public enum InputTargetType {
    FRAMEWORK_CLIENT,
    /**
     * Unlike the plugin's own target type, this stub has no NO_TARGET kind.
     */
    VIRTUAL_DISPLAY_PLATFORM_VIEW,
    PHYSICAL_DISPLAY_PLATFORM_VIEW
}
