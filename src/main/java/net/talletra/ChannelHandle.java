package net.talletra;

import ug.d1_2;
import ug.h1_2;
import app.typing.c_2;

public interface ChannelHandle extends d1_2, c_2 {

    h1_2 getChannel();


}
