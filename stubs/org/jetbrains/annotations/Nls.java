// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package org.jetbrains.annotations;

public @interface Nls {
}
