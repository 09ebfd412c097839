/*
 * Holds an empty deprecated class that declares no members or behaviour.
 */
package com.belletro.android.desktop.im.task;

@Deprecated
public class GroupTask  {}
