// Stand-in for RongCloud's io.rong.imlib.model.Group: id, name and portrait of a group.
package io.rong.imlib.model;

import android.net.Uri;

/**
 * Unlike RongCloud's Group, which implements Parcelable, this stub cannot be parcelled.
 */
public class Group {
    private final String id;
    private String name;
    private String portrait;

    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        setPortraitUri(portraitUri);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getPortraitUri() {
        return portrait == null ? null : Uri.parse(portrait);
    }

    public void setPortraitUri(Uri portraitUri) {
        this.portrait = portraitUri == null ? null : portraitUri.toString();
    }
}
