/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.belletro.android.desktop.common.entity;

public class OrgDepChildEntity {
}
