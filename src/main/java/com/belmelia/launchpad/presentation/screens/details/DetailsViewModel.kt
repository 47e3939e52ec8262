/*
 * Holds the single showDialog flag that DetailsScreen reads and that the bottom sheet's callbacks
 * switch on and off.
 */
package com.belmelia.launchpad.presentation.screens.details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Keeps whether the no-coordinates dialog is shown, so it survives recomposition and rotation.
 */
@HiltViewModel
class DetailsViewModel @Inject constructor() : ViewModel() {

    /**
     * Compose snapshot state, so reading it during composition recomposes the reader when it
     * changes. The private setter leaves the two methods below as the only way to change it.
     */
    var showDialog by mutableStateOf(false)
        private set

    fun onShowDialog() {
        showDialog = true
    }

    fun onDismissDialog() {
        showDialog = false
    }
}
