package bramerex.ru.zalvitix.modules.news_new.presenter.item

/** The gap that separates two posts in the feed. */
class PostDividerSpaceItem
