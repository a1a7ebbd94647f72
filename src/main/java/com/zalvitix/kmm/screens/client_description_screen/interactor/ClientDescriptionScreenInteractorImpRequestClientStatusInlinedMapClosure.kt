/*
 * Turns a flow of profile quote DTOs into a flow of ProfileQuote values. Each collect subscribes
 * to the upstream flow, maps every item through the interactor's mapper and emits the result
 * downstream in the same order. No work happens until collect is called.
 */
package com.zalvitix.kmm.screens.client_description_screen.interactor

import com.zalvitix.kmm.data.profile.ProfileQuote
import com.zalvitix.kmm.screens.client_description_screen.interactor.dto.ProfileQuoteDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientDescriptionScreenInteractorImpRequestClientStatusInlinedMapClosure(
    private val upstream: Flow<ProfileQuoteDto>,
    private val interactor: ClientDescriptionScreenInteractorImp,
) : Flow<ProfileQuote> {
    override suspend fun collect(collector: FlowCollector<ProfileQuote>) {
        upstream.collect(
            object : FlowCollector<ProfileQuoteDto> {
                override suspend fun emit(value: ProfileQuoteDto) {
                    val quote = interactor.mapper.mapQuote(value)
                    collector.emit(quote)
                }
            }
        )
    }
}
