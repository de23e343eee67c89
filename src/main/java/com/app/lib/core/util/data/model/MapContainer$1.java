package com.app.lib.core.util.data.model;

class MapContainer$1 implements Visitor {

}
