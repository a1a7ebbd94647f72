package com.zalvitix.kmm.screens.client_description_screen.presenter

/** The client can't be asked about: the limit of friends is reached. */
class CountClientsException : Exception()
