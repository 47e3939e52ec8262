/*
 * Public final class with no fields, methods or behavior of its own.
 */
package com.belmelia.launchpad;

public final class LaunchApp_ComponentTreeDeps {
}
