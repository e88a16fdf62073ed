/*
 * Holds the on-screen texts for the game's pop-ups in twelve languages. Each method picks one
 * string through nested switch statements keyed by a language code, plus a tutorial number and a
 * row where a text spans several display lines. Nothing is stored between calls. Each call starts
 * from an empty string and returns it unchanged when the code, tutorial or row matches no case.
 * Callers fetch a multi-line text one row per call and lay the rows out top to bottom in rising
 * order.
 */
package com.brinorix.game.onlightsoff;

/**
 * Has no fields and only pure lookups, so one instance can serve every screen, and calls in any
 * order or from any place give the same result for the same arguments.
 */
public class GameLang {

    /*
        * dispTut(tutorial pop-up texts)
        * 1 > 1|2|3|4
        * 2 > 1|2
        * 3 > 1
        * 4 > 1
        * 5 > 1|2
        * 6 > 1|2|3
        */
    public String dispTut(String isLang,int isTut,int isRow){
        // The empty string is the only fallback. It comes back for an unknown language code, a
        // tutorial outside 1 to 6, or a row beyond the count that tutorial defines; for example
        // tutorial 3 row 2 returns "" in every language.
        String _Text="";
        // A switch on a String compares with equals, so matching is exact and case-sensitive: "en"
        // matches but "EN" or "en-US" fall to the empty result. A null code throws
        // NullPointerException before any case is tried.
        switch (isLang){
            // Every language block below repeats the same shape: tutorial 1 has four rows,
            // tutorials 2 and 5 have two, tutorials 3 and 4 have one, and tutorial 6 has three, as
            // the header comment lists. A new language must keep these counts so callers need no
            // per-language logic.
            case  "en":
                // The tutorial number chooses which pop-up's lines are wanted; values such as 0 or
                // 7 match no case and leave the empty string in place.
                switch (isTut) {
                    case 1:
                        // Each row is one display line of the pop-up, so tutorial 1 needs four
                        // calls, with rows 1 to 4, to show its whole text.
                        switch (isRow) {
                            case 1: _Text = "- OFF to ON.";break;
                            case 2: _Text = "- ON to OFF.";break;
                            // Rows 3 and 4 form one sentence broken over two lines. Row 4 begins
                            // with two spaces instead of a dash, so when drawn under row 3 it
                            // lines up with the text after the dash rather than starting a new
                            // bullet.
                            case 3: _Text = "- ON OFF to ON ON";break;
                            // The break after the inner switch ends this tutorial's case. Without
                            // it control would fall into case 2 and its inner switch would
                            // overwrite the result: tutorial 1 row 1 would come back as "- Always
                            // 2 connected lights.", while row 4, which case 2 lacks, would keep
                            // its own text.
                            case 4: _Text = "  for 2 connected lights.";break;}break;
                    case 2:
                        switch (isRow) {
                            case 1: _Text = "- Always 2 connected lights.";break;
                            case 2: _Text = "- Replaces these lights.";break;}break;
                    case 3:
                        switch (isRow) {
                            case 1: _Text = "- ON to OFF.";break;}break;
                    case 4:
                        switch (isRow) {
                            case 1: _Text = "- OFF to ON.";break;}break;
                    case 5:
                        switch (isRow) {
                            case 1: _Text = "- OFF to ON.";break;
                            case 2: _Text = "- ON to OFF.";break;}break;
                    // Tutorial 6 is the only one with three rows; row 2 names Light-1 on its own
                    // and row 3 covers the remaining two lights.
                    case 6:
                        switch (isRow) {
                            case 1: _Text = "- Always 3 connected lights.";break;
                            case 2: _Text = "- Light-1: ON to OFF or OFF to ON.";break;
                            case 3: _Text = "- Replaces other 2 lights.";break;
                        }break;
                }break;
            // The break on the line above closes the "en" case. Without it "en" would fall into
            // "tr", and any tutorial and row that Turkish also defines would return the Turkish
            // string instead.
            case  "tr":
                switch (isTut) {
                    case 1:
                        switch (isRow) {
                            case 1: _Text = "- AÇIK ise KAPAR.";break;
                            case 2: _Text = "- KAPALI ise AÇAR.";break;
                            // The Turkish text puts the "for 2 connected lights" phrase in row 3
                            // and the transition in row 4, the reverse of the English order, yet
                            // keeps the same four-row count.
                            case 3: _Text = "- Bağlı 2 lamba için:";break;
                            case 4: _Text = "  AÇIK KAPALI ise AÇIK AÇIK yapar.";break;}break;
                    case 2:
                        switch (isRow) {
                            case 1: _Text = "- Daima 2 lambaya bağlıdır.";break;
                            case 2: _Text = "- Bu lambaların yerini değiştirir.";break;}break;
                    case 3:
                        switch (isRow) {
                            case 1: _Text = "- AÇIK ise KAPAR.";break;}break;
                    case 4:
                        switch (isRow) {
                            case 1: _Text = "- KAPALI ise AÇAR.";break;}break;
                    case 5:
                        switch (isRow) {
                            case 1: _Text = "- AÇIK ise KAPAR.";break;
                            case 2: _Text = "- KAPALI ise AÇAR.";break;}break;
                    case 6:
                        switch (isRow) {
                            case 1: _Text = "- Daima 3 lambaya bağlıdır.";break;
                            case 2: _Text = "- Lamba-1: AÇIK ise KAPAR ya da KAPALI ise AÇAR.";break;
                            case 3: _Text = "- Diğer 2 lambanın yerini değiştirir.";break;
                        }break;
                }break;
            // Spanish follows the English layout and row counts. In tutorial 1 the first two rows
            // list the two transitions in the opposite order to English.
            case  "es":
                switch (isTut) {
                    case 1:
                        switch (isRow) {
                            case 1: _Text = "- ON a OFF.";break;
                            case 2: _Text = "- OFF a ON.";break;
                            case 3: _Text = "- ON OFF a ON ON";break;
                            case 4: _Text = "  para 2 luces conectadas.";break;}break;
                    case 2:
                        switch (isRow) {
                            case 1: _Text = "- Siempre 2 luces conectadas.";break;
                            case 2: _Text = "- Cambiar estas luces.";break;}break;
                    case 3:
                        switch (isRow) {
                            case 1: _Text = "- ON a OFF.";break;}break;
                    case 4:
                        switch (isRow) {
                            case 1: _Text = "- OFF a ON.";break;}break;
                    case 5:
                        switch (isRow) {
                            case 1: _Text = "- ON a OFF.";break;
                            case 2: _Text = "- OFF a ON.";break;}break;
                    case 6:
                        switch (isRow) {
                            case 1: _Text = "- Siempre 3 luces conectadas.";break;
                            case 2: _Text = "- Luz-1: ON a OFF u OFF a ON.";break;
                            case 3: _Text = "- Cambiar las otras 2 luces.";break;
                        }break;
                }break;
            // German keeps the English row split, with the continuation line for tutorial 1 again
            // opening with two spaces.
            case  "de":
                switch (isTut) {
                    case 1:
                        switch (isRow) {
                            case 1: _Text = "- EIN zu AUS.";break;
                            case 2: _Text = "- AUS zu EIN.";break;
                            case 3: _Text = "- EIN AUS zu EIN EIN";break;
                            case 4: _Text = "  für 2 verknüpfte Lichter.";break;}break;
                    case 2:
                        switch (isRow) {
                            case 1: _Text = "- Immer 2 verknüpfte Lichter.";break;
                            case 2: _Text = "- Diese Lichter ersetzen.";break;}break;
                    case 3:
                        switch (isRow) {
                            case 1: _Text = "- EIN zu AUS.";break;}break;
                    case 4:
                        switch (isRow) {
                            case 1: _Text = "- AUS zu EIN.";break;}break;
                    case 5:
                        switch (isRow) {
                            case 1: _Text = "- EIN zu AUS.";break;
                            case 2: _Text = "- AUS zu EIN.";break;}break;
                    case 6:
                        switch (isRow) {
                            case 1: _Text = "- Immer 3 verknüpfte Lichter.";break;
                            case 2: _Text = "- Licht-1: EIN zu AUS oder AUS zu EIN.";break;
                            case 3: _Text = "- Die anderen 2 Lichter ersetzen.";break;
                        }break;
                }break;
            // French closes each inner switch on its own line; the added line breaks don't change
            // the control flow, since each inner block still ends in a break.
            case  "fr":
                switch (isTut) {
                    case 1:
                        switch (isRow) {
                            case 1: _Text = "- Allumé à éteint.";break;
                            case 2: _Text = "- Éteint à allumé.";break;
                            case 3: _Text = "- Allumé/éteint à allumé/allumé";break;
                            case 4: _Text = "  pour deux lampes connectées.";break;
                        }break;
                    case 2:
                        switch (isRow) {
                            case 1: _Text = "- 2 lampes toujours connectées.";break;
                            case 2: _Text = "- Remplacez ces lampes.";break;
                        }break;
                    case 3:
                        switch (isRow) {
                            case 1: _Text = "- Allumé à éteint.";break;
                        }break;
                    case 4:
                        switch (isRow) {
                            case 1: _Text = "- Éteint à allumé.";break;
                        }break;
                    case 5:
                        switch (isRow) {
                            case 1: _Text = "- Éteint à allumé.";break;
                            case 2: _Text = "- Allumé à éteint.";break;
                        }break;
                    case 6:
                        switch (isRow) {
                            case 1: _Text = "- 3 lampes toujours connectées.";break;
                            case 2: _Text = "- Lampe-1: allumé à éteint ou éteint à allumé.";break;
                            case 3: _Text = "- Remplacez les deux autres lampes.";break;
                        }break;
                }break;
            // The Russian rows use a greater-than sign between the two states where other
            // languages use a word, which keeps those lines short.
            case  "ru":
                switch (isTut) {
                    case 1:
                        switch (isRow) {
                            case 1: _Text = "- ВЫКЛ > ВКЛ.";break;
                            case 2: _Text = "- ВКЛ > ВЫКЛ.";break;
                            case 3: _Text = "- ВКЛ ВЫКЛ > ВКЛ ВКЛ";break;
                            case 4: _Text = "  для двух соединенных ламп.";break;
                        }break;
                    case 2:
                        switch (isRow) {
                            // This row is longer than its counterparts in other languages; callers
                            // that size the pop-up by the longest row must allow for it.
                            case 1: _Text = "- 2 лампы всегда должны быть соединены между собой.";break;
                            case 2: _Text = "- Заменить эти лампы.";break;
                        }break;
                    case 3:
                        switch (isRow) {
                            case 1: _Text = "- ВКЛ > ВЫКЛ.";break;
                        }break;
                    case 4:
                        switch (isRow) {
                            case 1: _Text = "- ВЫКЛ > ВКЛ.";break;
                        }break;
                    case 5:
                        switch (isRow) {
                            case 1: _Text = "- ВЫКЛ > ВКЛ.";break;
                            case 2: _Text = "- ВКЛ > ВЫКЛ.";break;
                        }break;
                    case 6:
                        switch (isRow) {
                            case 1: _Text = "- 3 лампы всегда должны быть соединены между собой.";break;
                            case 2: _Text = "- Лампа-1: ВКЛ > ВЫКЛ или ВЫКЛ > ВКЛ.";break;
                            case 3: _Text = "- Заменить две другие лампы.";break;
                        }break;
                }break;
            // Swedish mirrors the English layout row for row, including the two-space indent on
            // tutorial 1 row 4.
            case  "sv":
                switch (isTut) {
                    case 1:
                        switch (isRow) {
                            case 1: _Text = "- AV till PÅ.";break;
                            case 2: _Text = "- PÅ till AV.";break;
                            case 3: _Text = "- PÅ AV till PÅ PÅ";break;
                            case 4: _Text = "  för 2 anslutna lampor.";break;
                        }break;
                    case 2:
                        switch (isRow) {
                            case 1: _Text = "- Alltid 2 anslutna lampor.";break;
                            case 2: _Text = "- Byt ut dessa lampor.";break;
                        }break;
                    case 3:
                        switch (isRow) {
                            case 1: _Text = "- PÅ till AV.";break;
                        }break;
                    case 4:
                        switch (isRow) {
                            case 1: _Text = "- AV till PÅ.";break;
                        }break;
                    case 5:
                        switch (isRow) {
                            case 1: _Text = "- AV till PÅ.";break;
                            case 2: _Text = "- PÅ till AV.";break;
                        }break;
                    case 6:
                        switch (isRow) {
                            case 1: _Text = "- Alltid 3 anslutna lampor.";break;
                            case 2: _Text = "- Lampa-1: PÅ till AV eller AV till PÅ.";break;
                            case 3: _Text = "- Byt ut 2 andra lampor.";break;
                        }break;
                }break;
            // Portuguese writes both states in full capitals, making its transition rows among the
            // longest in this table.
            case  "pt":
                switch (isTut) {
                    case 1:
                        switch (isRow) {
                            case 1: _Text = "- DESLIGADA para LIGADA.";break;
                            case 2: _Text = "- LIGADA para DESLIGADA.";break;
                            case 3: _Text = "- LIGADA DESLIGADA para LIGADA LIGADA";break;
                            case 4: _Text = "  para duas luzes conectadas.";break;
                        }break;
                    case 2:
                        switch (isRow) {
                            case 1: _Text = "- Sempre 2 luzes conectadas.";break;
                            case 2: _Text = "- Substituir estas luzes.";break;
                        }break;
                    case 3:
                        switch (isRow) {
                            case 1: _Text = "- LIGADA para DESLIGADA.";break;
                        }break;
                    case 4:
                        switch (isRow) {
                            case 1: _Text = "- DESLIGADA para LIGADA.";break;
                        }break;
                    case 5:
                        switch (isRow) {
                            case 1: _Text = "- DESLIGADA para LIGADA.";break;
                            case 2: _Text = "- LIGADA para DESLIGADA.";break;
                        }break;
                    case 6:
                        switch (isRow) {
                            case 1: _Text = "- Sempre 3 luzes conectadas.";break;
                            case 2: _Text = "- Luz-1: LIGADA para DESLIGADA ou DESLIGADA para LIGADA.";break;
                            case 3: _Text = "- Substituir outras duas luzes.";break;
                        }break;
                }break;
            // The Chinese block fits the whole tutorial 1 sentence into row 3.
            case  "zh":
                switch (isTut) {
                    case 1:
                        switch (isRow) {
                            case 1: _Text = "- 由關至開";break;
                            case 2: _Text = "- 由開至關";break;
                            case 3: _Text = "- 連結兩盞燈時由一開一關至兩盞都開";break;
                            // Row 4 returns a single space, not "", so the four-row shape holds. A
                            // caller that tests for an empty string will still treat this row as
                            // present.
                            case 4: _Text = " ";break;
                        }break;
                    case 2:
                        switch (isRow) {
                            case 1: _Text = "- 總是連結两盞燈";break;
                            case 2: _Text = "- 取代這些燈";break;
                        }break;
                    case 3:
                        switch (isRow) {
                            case 1: _Text = "- 由開至關";break;
                        }break;
                    case 4:
                        switch (isRow) {
                            case 1: _Text = "- 由關至開";break;
                        }break;
                    case 5:
                        switch (isRow) {
                            case 1: _Text = "- 由關至開";break;
                            case 2: _Text = "- 由開至關";break;
                        }break;
                    case 6:
                        switch (isRow) {
                            case 1: _Text = "- 總是連結三盞燈";break;
                            case 2: _Text = "- 燈 1：由關至開或由開至關";break;
                            case 3: _Text = "- 取代其他兩盞燈";break;
                        }break;
                }break;
            // Korean splits the tutorial 1 sentence over rows 3 and 4, with row 4 indented by two
            // spaces like the English continuation line.
            case  "ko":
                switch (isTut) {
                    case 1:
                        switch (isRow) {
                            case 1: _Text = "- 꺼짐에서 켜짐";break;
                            case 2: _Text = "- 켜짐에서 꺼짐";break;
                            case 3: _Text = "- 불빛을 연결하기 위해 켜짐-꺼짐을";break;
                            case 4: _Text = "  켜짐-켜짐으로 바꾸세요";break;
                        }break;
                    case 2:
                        switch (isRow) {
                            case 1: _Text = "- 항상 두 불빛을 연결하세요";break;
                            case 2: _Text = "- 이 불빛들을 바꾸세요";break;
                        }break;
                    case 3:
                        switch (isRow) {
                            case 1: _Text = "- 켜짐에서 꺼짐";break;
                        }break;
                    case 4:
                        switch (isRow) {
                            case 1: _Text = "- 꺼짐에서 켜짐";break;
                        }break;
                    case 5:
                        switch (isRow) {
                            case 1: _Text = "- 꺼짐에서 켜짐";break;
                            case 2: _Text = "- 켜짐에서 꺼짐";break;
                        }break;
                    case 6:
                        switch (isRow) {
                            case 1: _Text = "- 항상 세 불빛을 연결하세요";break;
                            case 2: _Text = "- 불빛 한개 : 켜짐에서 꺼짐 또는 꺼짐에서 켜짐";break;
                            case 3: _Text = "- 다른 두개의 불빛을 바꾸세요";break;
                        }break;
                }break;
            // Japanese also splits tutorial 1 over rows 3 and 4, and uses full-width digits in
            // some rows and an ASCII digit in tutorial 2 row 1.
            case  "ja":
                switch (isTut) {
                    case 1:
                        switch (isRow) {
                            case 1: _Text = "- オフからオンに";break;
                            case 2: _Text = "- オンからオフに";break;
                            case 3: _Text = "- 繋がっている２つのライトはオン";break;
                            case 4: _Text = "  オフからオン オンに";break;
                        }break;
                    case 2:
                        switch (isRow) {
                            case 1: _Text = "- 常時2つのライトが繋がっている";break;
                            case 2: _Text = "- これらのライトを取り取り替える";break;
                        }break;
                    case 3:
                        switch (isRow) {
                            case 1: _Text = "- オンからオフに";break;
                        }break;
                    case 4:
                        switch (isRow) {
                            case 1: _Text = "- オフからオンに";break;
                        }break;
                    case 5:
                        switch (isRow) {
                            case 1: _Text = "- オフからオンに";break;
                            case 2: _Text = "- オンからオフに";break;
                        }break;
                    case 6:
                        switch (isRow) {
                            case 1: _Text = "- 常時３つのライトが繋がっている";break;
                            case 2: _Text = "- ライト-1：オンからオフまたはオフからオンに";break;
                            case 3: _Text = "- 他の２つのライトを取り替える";break;
                        }break;
                }break;
            // Italian follows the English layout and row counts exactly.
            case  "it":
                switch (isTut) {
                    case 1:
                        switch (isRow) {
                            case 1: _Text = "- da OFF a ON.";break;
                            case 2: _Text = "- da ON a OFF.";break;
                            case 3: _Text = "- da ON OFF a ON ON";break;
                            case 4: _Text = "  per 2 luci collegate.";break;}break;
                    case 2:
                        switch (isRow) {
                            case 1: _Text = "- Sempre 2 luci collegate.";break;
                            case 2: _Text = "- Sostituisci queste luci.";break;}break;
                    case 3:
                        switch (isRow) {
                            case 1: _Text = "- da ON a OFF.";break;}break;
                    case 4:
                        switch (isRow) {
                            case 1: _Text = "- da OFF a ON.";break;}break;
                    case 5:
                        switch (isRow) {
                            case 1: _Text = "- da OFF a ON.";break;
                            case 2: _Text = "- da ON a OFF.";break;}break;
                    case 6:
                        switch (isRow) {
                            case 1: _Text = "- Sempre 3 luci collegate.";break;
                            case 2: _Text = "- Luce-1: da ON a OFF o da OFF a ON.";break;
                            case 3: _Text = "- Sostituisci le altre 2 luci.";break;
                        }break;
                }break;
        }
        // No case has a default, so any miss at any of the three levels reaches here with the
        // empty string.
        return _Text;
    }

    /*
        * dispClk(the click text for each tutorial pop-up screen)
        * tutClk > en > 1|2
        */
    public String dispClk(String isLang,int isRow){
        // Starts empty so an unknown language or a row other than 1 or 2 returns "".
        String _Text="";
        // Takes no tutorial number: the same two-line click prompt is returned for every tutorial
        // screen, and only the language and row choose the text.
        switch (isLang){
            case  "en":
                switch (isRow) {
                    // Rows 1 and 2 are one sentence broken across two lines, with row 1 ending in
                    // "and". A caller must draw both rows in order for the prompt to read as a
                    // sentence.
                    case 1: _Text = "Click to see the connection between the light and";break;
                    case 2: _Text = "the switch.";break;}
                break;
            case  "tr":
                switch (isRow) {
                    case 1: _Text = "Lamba ve anahtar arasındaki bağlantıyı görmek";break;
                    case 2: _Text = "için tıklayın.";break;}
                break;
            case  "es":
                switch (isRow) {
                    case 1: _Text = "Haga clic para ver la conexión entre la lámpara y";break;
                    case 2: _Text = "el interruptor.";break;}
                break;
            case  "de":
                switch (isRow) {
                    case 1: _Text = "Klicken Sie, um die Verbindung zwischen Licht und";break;
                    case 2: _Text = "Schalter zu sehen.";break;}
                break;
            case  "fr":
                switch (isRow) {
                    case 1: _Text = "Cliquez pour voir la connexion entre la lumière et";break;
                    case 2: _Text = "l'interrupteur.";break;}
                break;
            // The Russian prompt is worded differently from the others but keeps the same two-row
            // split.
            case  "ru":
                switch (isRow) {
                    case 1: _Text = "Щелкните, чтобы увидеть, как использование";break;
                    case 2: _Text = "переключателя влияет на наличие света.";break;}
                break;
            case  "sv":
                switch (isRow) {
                    case 1: _Text = "Klicka för att se kopplingen mellan lampa och";break;
                    case 2: _Text = "strömbrytare.";break;}
                break;
            case  "pt":
                switch (isRow) {
                    case 1: _Text = "Clique para ver a ligação entre a lâmpada e o";break;
                    case 2: _Text = "interruptor.";break;}
                break;
            // Chinese fits the whole prompt in row 1.
            case  "zh":
                switch (isRow) {
                    case 1: _Text = "按一下此處以查看電燈與開關之間的連接";break;
                    // Row 2 is a single space rather than "", so a request for row 2 still yields
                    // a non-empty string. The Korean block below does the same.
                    case 2: _Text = " ";break;}
                break;
            case  "ko":
                switch (isRow) {
                    case 1: _Text = "클릭해서 조명과 스위치 간의 연결을 확인하세요";break;
                    case 2: _Text = " ";break;}
                break;
            case  "ja":
                switch (isRow) {
                    // Japanese splits its prompt mid-phrase, so row 2 on its own is an incomplete
                    // fragment.
                    case 1: _Text = "クリックし、ライトとスイッチのつながり";break;
                    case 2: _Text = "を見てください";break;}
                break;
            case  "it":
                switch (isRow) {
                    case 1: _Text = "Clicca per vedere il collegamento tra luce e";break;
                    case 2: _Text = "interruttore.";break;}
                break;
        }
        return _Text;
    }


    /*
        * dispWel(Welcome screen pop-up texts)
        */
    public String dispWel(String isLang,int isRow){
        // Rows 1 to 4 are defined for every language. Row 0, row 5 or an unknown code returns "".
        String _Text="";
        switch (isLang){
            // Row 4 is the call-to-action label framed by dashes; the first three rows are the
            // greeting, the goal and a lead-in to the tutorial.
            case  "en":
                switch (isRow) {
                    // Only the English greeting includes the game's name; the other languages give
                    // a bare greeting in row 1, so row lengths differ widely between languages.
                    case 1: _Text = "Hello :) This is On Lights Off.";break;
                    case 2: _Text = "You need to turn off all the lights to win.";break;
                    case 3: _Text = "Let me show you how to play...";break;
                    case 4: _Text = "- CLICK HERE -";break;}
                break;
            case  "tr":
                switch (isRow) {
                    // The Turkish row 3 is noticeably longer than the English one; layouts sized
                    // for English must allow for it.
                    case 1: _Text = "Merhaba :)";break;
                    case 2: _Text = "Kazanmak için tüm lambaları kapatmanız gerekli.";break;
                    case 3: _Text = "Nasıl oynamanız gerektiğini göstermeme izin verin...";break;
                    case 4: _Text = "- BURAYA TIKLAYIN -";break;}
                break;
            case  "es":
                switch (isRow) {
                    case 1: _Text = "¡Hola!";break;
                    case 2: _Text = "Necesitas apagar las luces para ganar.";break;
                    case 3: _Text = "Déjame que te muestre cómo jugar...";break;
                    case 4: _Text = "- HAGA CLIC AQUÍ -";break;}
                break;
            case  "de":
                switch (isRow) {
                    case 1: _Text = "Hallo!";break;
                    case 2: _Text = "Sie müssen die Lichter ausschalten, um zu gewinnen.";break;
                    case 3: _Text = "Kommen Sie, ich zeige Ihnen, wie man spielt ...";break;
                    case 4: _Text = "- KLICK HIER -";break;}
                break;
            case  "fr":
                switch (isRow) {
                    case 1: _Text = "Salut!";break;
                    case 2: _Text = "Vous devez éteindre les lumières pour gagner.";break;
                    case 3: _Text = "Laissez-moi vous montrer comment jouer...";break;
                    case 4: _Text = "- CLIQUEZ ICI -";break;}
                break;
            case  "ru":
                switch (isRow) {
                    case 1: _Text = "Здравствуйте!";break;
                    case 2: _Text = "Чтобы выиграть, нужно выключить свет.";break;
                    case 3: _Text = "Я покажу, как играть...";break;
                    case 4: _Text = "- КЛИКНИТЕ СЮДА -";break;}
                break;
            case  "sv":
                switch (isRow) {
                    case 1: _Text = "Hallå!";break;
                    case 2: _Text = "Du måste släcka lamporna för att vinna.";break;
                    case 3: _Text = "Låt mig visa dig hur man spelar...";break;
                    case 4: _Text = "- KLICKA HÄR -";break;}
                break;
            case  "pt":
                switch (isRow) {
                    case 1: _Text = "Olá!";break;
                    case 2: _Text = "Precisas de apagar as luzes para vencer.";break;
                    case 3: _Text = "Deixa-me mostrar-te como se joga...";break;
                    case 4: _Text = "- CLIQUE AQUI -";break;}
                break;
            case  "zh":
                switch (isRow) {
                    case 1: _Text = "你好！";break;
                    case 2: _Text = "你需要關燈才能取勝。";break;
                    case 3: _Text = "讓我告訴你怎麼玩...";break;
                    case 4: _Text = "- 點擊這裡 -";break;}
                break;
            case  "ko":
                switch (isRow) {
                    case 1: _Text = "안녕하세요!";break;
                    case 2: _Text = "이기기 위해서는 조명을 꺼야 합니다";break;
                    case 3: _Text = "플레이하는 법을 가르쳐 드릴게요...";break;
                    case 4: _Text = "- 여기를 클릭 -";break;}
                break;
            case  "ja":
                switch (isRow) {
                    case 1: _Text = "こんにちは！";break;
                    case 2: _Text = "勝つには、電気を消す必要があります。";break;
                    case 3: _Text = "遊び方をお見せしましょう...";break;
                    case 4: _Text = "- ここをクリック -";break;}
                break;
            case  "it":
                switch (isRow) {
                    case 1: _Text = "Ciao!";break;
                    case 2: _Text = "Devi spegnere le luci per vincere.";break;
                    case 3: _Text = "Lascia che ti mostri come si gioca...";break;
                    case 4: _Text = "- CLICCA QUI -";break;}
                break;
        }
        return _Text;
    }

    /*
        * dispSh(Share pop-up sharing texts)
        */
    public String dispSh(String isLang){
        // Gives one whole string per language with no row, since the share message is sent as a
        // single piece of text rather than laid out on lines.
        String _Text="";
        switch (isLang){
            // Every language's message begins with the same untranslated prefix "On Lights Off: ",
            // so the game name stays the same in all twelve versions.
            case  "en": _Text="On Lights Off: A beautiful puzzle game that makes you think! Are you ready to play?";break;
            case  "tr": _Text="On Lights Off: Güzel ve düşündürücü bir bulmaca oyunu! Oynamaya hazır mısın?";break;
            case  "es": _Text="On Lights Off: ¡Un hermoso rompecabezas que te hace pensar! ¿Estás listo/a para jugar?";break;
            case  "de": _Text="On Lights Off: Ein wunderschönes Knobelspiel, das Sie zum Nachdenken anregt! Sind Sie bereit, zu spielen?";break;
            case  "fr": _Text="On Lights Off: Un beau jeu de réflexion qui vous fait réfléchir ! Etes-vous prêt à jouer ?";break;
            case  "ru": _Text="On Lights Off: Красивая игра-головоломка, заставляющая думать! Готовы играть?";break;
            case  "sv": _Text="On Lights Off: Ett vackert pussel som får dig att tänka till! Är do redo att spela?";break;
            case  "pt": _Text="On Lights Off: Um belo jogo de puzzle que o faz pensar! Estás pronto para jogar?";break;
            case  "zh": _Text="On Lights Off: 一個好玩的智力遊戲，讓你思考！你準備好玩遊戲了嗎？";break;
            case  "ko": _Text="On Lights Off: 생각을 하게 만드는 아름다운 퍼즐게임! 플레이할 준비가 되셨나요?";break;
            case  "ja": _Text="On Lights Off: 頭を使うきれいなパズル！始める準備はできましたか？";break;
            case  "it": _Text="On Lights Off: Un bellissimo gioco di puzzle che ti fa pensare! Sei pronto a giocare?";break;
        }
        return _Text;
    }

    /*
        * dispShMe(Share button text)
        */
    public String dispShMe(String isLang){
        // The label for the share button. Like the share message, it takes only the language code
        // and returns "" for any code not listed.
        String _Text="";
        switch (isLang){
            case  "en": _Text="Share me :)";break;
            case  "tr": _Text="Beni paylaş :)";break;
            case  "es": _Text="Compárteme :)";break;
            case  "de": _Text="Teile mich :)";break;
            case  "fr": _Text="Partagez-moi :)";break;
            case  "ru": _Text="Поделитесь мною :)";break;
            case  "sv": _Text="Dela mig :)";break;
            case  "pt": _Text="Partilha-me :)";break;
            case  "zh": _Text="與人分享我 :)";break;
            case  "ko": _Text="절 공유해줘요 :)";break;
            // The Japanese and Italian labels name the app instead of using a first-person phrase
            // as the others do, which makes them longer.
            case  "ja": _Text="このアプリをシェアしてください :)";break;
            case  "it": _Text="Condividi questa app :)";break;
        }
        return _Text;
    }

    /*
        * dispLev(level completed pop-up texts)
        */
    public String dispLev(String isLang,int isRow){
        // Rows 1 to 3: row 1 is the heading, and rows 2 and 3 are one sentence split over two
        // lines stating that at least one star is needed. Any other row returns "".
        String _Text="";
        switch (isLang){
            // This case label has one space before the string where the others have two;
            // whitespace in a case label has no effect on matching.
            case "en":
                switch (isRow) {
                    // The heading is framed by dashes in the same style as the welcome screen's
                    // click label, and every language keeps that framing.
                    case 1: _Text = "- LEVEL COMPLETED -";break;
                    case 2: _Text = "Min 1 star is needed to";break;
                    case 3: _Text = "complete the level.";break;
                }break;
            case  "tr":
                switch (isRow) {
                    case 1: _Text = "- BÖLÜM TAMAMLANDI -";break;
                    // Turkish breaks the sentence at a different word than English, putting "1
                    // star" in row 3. The pairing of rows 2 and 3 stays the same.
                    case 2: _Text = "Bölümü tamamlamak için en az";break;
                    case 3: _Text = "1 yıldız gereklidir.";break;
                }break;
            case  "es":
                switch (isRow) {
                    case 1: _Text = "- NIVEL TERMINADO -";break;
                    case 2: _Text = "Se necesita como mínimo 1 estrella";break;
                    case 3: _Text = "para completar el nivel.";break;
                }break;
            case "de":
                switch (isRow) {
                    case 1: _Text = "- LEVEL ABGESCHLOSSEN -";break;
                    case 2: _Text = "Zum Abschluss des Levels wird";break;
                    case 3: _Text = "mindestens 1 Stern benötigt.";break;
                }break;
            case  "fr":
                switch (isRow) {
                    case 1: _Text = "- NIVEAU TERMINÉ -";break;
                    case 2: _Text = "Au minimum 1 étoile est nécessaire";break;
                    case 3: _Text = "pour finir ce niveau.";break;
                }break;
            case  "ru":
                switch (isRow) {
                    case 1: _Text = "- УРОВЕНЬ ЗАВЕРШЕН -";break;
                    case 2: _Text = "Для завершения уровня требуется";break;
                    case 3: _Text = "мин. 1 звезда.";break;
                }break;
            case  "sv":
                switch (isRow) {
                    case 1: _Text = "- NIVÅ SLUTFÖRD -";break;
                    case 2: _Text = "Minst 1 stjärna krävs för";break;
                    case 3: _Text = "att slutföra nivån.";break;
                }break;
            case  "pt":
                switch (isRow) {
                    case 1: _Text = "- NÍVEL COMPLETADO -";break;
                    // The Portuguese row 2 ends in a comma that carries the sentence into row 3.
                    case 2: _Text = "É necessária, no mínimo, 1 estrela,";break;
                    case 3: _Text = "para completar este nível.";break;
                }break;
            case  "zh":
                switch (isRow) {
                    case 1: _Text = "- 完成的關卡 -";break;
                    // Chinese fits the full sentence into row 2.
                    case 2: _Text = "至少需要 1 顆星才能完成此關卡。";break;
                    // Row 3 returns a single space so the three-row layout stays filled. An
                    // isEmpty check on it returns false.
                    case 3: _Text = " ";break;
                }break;
            case  "ko":
                switch (isRow) {
                    case 1: _Text = "- 완료한 레벨 -";break;
                    case 2: _Text = "레벨을 완료하려면 최소한";break;
                    case 3: _Text = "1개의 별이 필요합니다.";break;
                }break;
            case  "ja":
                switch (isRow) {
                    case 1: _Text = "- レベルをクリアしました -";break;
                    case 2: _Text = "レベルをクリアするには最低でも星";break;
                    case 3: _Text = "1個が必要です。";break;
                }break;
            case  "it":
                switch (isRow) {
                    case 1: _Text = "- LIVELLO COMPLETATO -";break;
                    case 2: _Text = "È necessaria almeno una stella per";break;
                    case 3: _Text = "completare il livello.";break;
                }break;
        }
        // A language with no case here, or a row outside 1 to 3, returns the empty string set at
        // the top.
        return _Text;
    }
}
