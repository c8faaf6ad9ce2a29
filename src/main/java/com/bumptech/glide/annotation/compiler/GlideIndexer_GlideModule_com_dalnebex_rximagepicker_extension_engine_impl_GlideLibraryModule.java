/*
 * Lists one Glide library module in an Index annotation so it can be discovered.
 */
package com.bumptech.glide.annotation.compiler;

@Index(
   modules = {"com.dalnebex.rximagepicker_extension.engine.impl.GlideLibraryModule"}
)
public class GlideIndexer_GlideModule_com_dalnebex_rximagepicker_extension_engine_impl_GlideLibraryModule {
}
