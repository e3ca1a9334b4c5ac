// Stand-in for the carrier one-key login SDK's constants (com.rich.oauth.util.AuthConstants).
package com.rich.oauth.util;

public final class AuthConstants {
    public static final int AUTHUNCHECKWAY_SHAKE = 1;
}
