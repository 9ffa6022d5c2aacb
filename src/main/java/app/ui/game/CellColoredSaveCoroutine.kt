package app.ui.game
