// Stand-in for a SweetBlue internal type (not served by Maven Central) that the first commit's
// com/d/a/c utility classes (BitFlags, ReflectUtils) extend under this package name: the common
// base of those static utility classes.
package com.d.a.c;

public class ReflectionBase {
    protected ReflectionBase() {
    }
}
