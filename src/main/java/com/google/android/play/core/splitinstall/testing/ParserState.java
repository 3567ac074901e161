package com.google.android.play.core.splitinstall.testing;

enum ParserState {
    INSTANCE
}
