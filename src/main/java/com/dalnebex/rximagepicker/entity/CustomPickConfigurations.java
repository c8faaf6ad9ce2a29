package com.dalnebex.rximagepicker.entity;

/**
 * Settings for custom pickers; the default pickers need none.
 */
public class CustomPickConfigurations {
}
