// Stand-in for a SweetBlue internal type (not served by Maven Central) that the first commit's
// com/d/a/c/BitFlags uses under this package name: a flag with its bit value.
package com.d.a.c;

public interface Flag {
    int getValue();
}
