/*
 * Empty class with no fields or methods.
 */
package com.belletro.android.desktop.im.entity;

public class GroupEntity {
}
