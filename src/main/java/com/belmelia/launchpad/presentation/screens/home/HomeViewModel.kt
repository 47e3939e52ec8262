/*
 * Exposes paged flows of previous and upcoming launches, each taken once from the injected use
 * case wrapper when the view model is created.
 */
package com.belmelia.launchpad.presentation.screens.home

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.belmelia.launchpad.domain.model.Launch
import com.belmelia.launchpad.domain.useCases.UseCaseWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class HomeViewModel @Inject constructor(
    useCaseWrapper: UseCaseWrapper
) : ViewModel() {

    /**
     * Both use cases are invoked in the initializers, so recompositions of HomeScreen reuse these
     * same flows.
     */
    val previousLaunches: Flow<PagingData<Launch>> = useCaseWrapper.getPreviousLaunchesUseCase.invoke()
    val upcomingLaunches: Flow<PagingData<Launch>> = useCaseWrapper.getUpcomingLaunchesUseCase.invoke()
}
