package com.belmelia.launchpad.presentation.screens.destinations
