/*
 * Declares one method, taking no arguments and returning nothing.
 */
package com.raldania.gamecenter.permission;

public interface f {
    void a();
}
