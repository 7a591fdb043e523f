package app.entity

/** The list configuration of the entities, as EntityHelper gives it; ListHelper holds what is shared. */
interface EntityConfig
