/*
 * Contract turning a diary entity into a flat list of mixed row objects.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.presenter.mapper

import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.ProgressDiaryEntity

interface ProgressDiaryUIMapper {
    fun map(entity: ProgressDiaryEntity): List<Any>
}
