package dev.garroren.florisboard.banglakeyboard.adapter

/** Only named by PhotoEditorScreen's `editer_adapter` field, which nothing sets. */
class Editer_Adapter
