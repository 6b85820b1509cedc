package com.garsavan.spapcard.base;

import java.io.Serializable;

/**
 * 功能 BaseMode Modle基类
 */
public interface BaseModel extends Serializable {
}
