package bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.items

/** The first card of the trainings list: enrol in another training. */
class AddTrainingItem
