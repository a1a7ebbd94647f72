package bramerex.ru.zalvitix.modules.news_new.presenter.mapper

import bramerex.ru.zalvitix.modules.news_new.model.dto.MediaDto
import bramerex.ru.zalvitix.modules.news_new.model.dto.PostDto
import bramerex.ru.zalvitix.modules.news_new.model.mapper.PostDtoMapperImpl
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDescriptionItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDividerSpaceItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostMediaItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostSingleImageItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostTitleItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class NewsMappersTest {

    private fun media(file: String?, width: Int = 1280, height: Int = 720) = MediaDto(file, width, height, 1)

    private fun post(text: String, vararg media: MediaDto) = PostDto(
        date = Calendar.getInstance().apply { clear(); set(2024, 2, 5, 10, 0) }.time,
        link = "https://club.example/news/1",
        text = text,
        title = "Новая зона",
        logo = "https://club.example/logo.png",
        logoWidth = 800,
        logoHeight = 450,
        media = media.toList()
    )

    @Test
    fun aPostBecomesTitlePicturesTextAndDivider() {
        val posts = PostDtoMapperImpl().map(listOf(
            post("Ждём вас!", media("https://club.example/1.jpg"), media(null)),
            post("", media("https://club.example/2.jpg"), media("https://club.example/3.jpg"))
        ))
        assertEquals("05.03.2024", posts[0].date)
        assertEquals(1, posts[0].media.size) // media without a file is left out

        val rows = NewsUIMapperImpl().map(posts)
        assertEquals(PostTitleItem("https://club.example/logo.png", "Новая зона", "05.03.2024", "https://club.example/news/1"), rows[0])
        assertTrue(rows[1] is EmptySpaceItem)
        assertEquals("https://club.example/1.jpg", (rows[2] as PostSingleImageItem).image.file)
        assertTrue(rows[3] is EmptySpaceItem)
        assertEquals(PostDescriptionItem("Ждём вас!", true), rows[4])
        assertTrue(rows[5] is EmptySpaceItem)
        assertTrue(rows[6] is PostDividerSpaceItem)
        // the second post has a gallery and no text
        assertTrue(rows[7] is PostTitleItem)
        assertEquals(2, (rows[9] as PostMediaItem).media.size)
        assertTrue(rows[10] is PostDividerSpaceItem)
        assertEquals(11, rows.size)
    }
}
