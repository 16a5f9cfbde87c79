// Stand-in for Find Me's kinds of registered companion.
package com.kuzhi.findme.common;

public enum CompanionKind {
    MOUNT, COMPANION
}
