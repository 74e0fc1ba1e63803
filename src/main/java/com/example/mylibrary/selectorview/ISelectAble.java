/*
 * Contract for items exposing a name, an untyped argument and a numeric id.
 */
package com.example.mylibrary.selectorview;

public interface ISelectAble {
    String getName();

    Object getArg();

    long getId();
}
