/*
 * Form description with button text, client type, a disabled flag and field entries. Each field
 * carries a default value, a type, a label, visibility flags and a tag.
 */
package com.belletro.android.desktop.home.entity;

import java.util.List;

public class WorkFormEntity {

    public String buttonText;
    public String clientType;
    public boolean disabled;
    public List<FieldsDTO> fields;

    public static class FieldsDTO {

        public String defaultValueText;
        public Object defaultValue;
        public boolean hasHidden;
        public String type;
        public String label;
        public boolean visible;
        public String tag;
    }
}
