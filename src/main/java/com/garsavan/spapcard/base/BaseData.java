/*
 * Serializable holder for a numeric code and a text desc, both public fields that default to 0 and
 * null.
 */
package com.garsavan.spapcard.base;

import java.io.Serializable;

/**
 * 项目BaseData
 */
public class BaseData implements Serializable {

    public int code;
    public String desc;
}
