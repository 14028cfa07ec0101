/*
 * Stand-in for the data-binding mapper of androidx.databinding's base adapters (not served here).
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
