package com.seldavex.Core.Konstruct;

/**
 * Layout and view ids of the engine's text-input dialogs, handed in by the game's activity.
 */
public class InputToolkit {
    public static int idMinimalDialog, idStandardDialog, idEditText, idLabel, idOK;
}
