package com.ap.lib.remote;

public class Remote {

}
