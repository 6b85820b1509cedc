// Stands in for WCDB's Cursor: the framework Cursor under WCDB's name.
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
